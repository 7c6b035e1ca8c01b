/*
 * Wraps the adapters made by Retrofit's RxJava call adapter factory so that an HTTP 401 failure
 * reaches subscribers as UnauthenticatedException instead of a raw HttpException. get asks the
 * inner factory for an adapter and wraps it. The wrapper delegates responseType unchanged and, in
 * adapt, treats the wrapped adapter's result as an Observable and attaches an error-mapping step
 * to it. Instances come only from create, because the constructor is private.
 */
package com.brariro.android.api.adapter;

import com.brariro.android.api.exception.UnauthenticatedException;
import com.brariro.android.entity.response.ResponseEntity;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;
import rx.functions.Func1;

public class RxJavaErrorHandlingCallAdapterFactory extends CallAdapter.Factory {

    /**
     * Delegate factory; every adapter returned by get wraps one that this factory creates.
     */
    private final RxJavaCallAdapterFactory original = RxJavaCallAdapterFactory.create();

    private static class RxJavaCallAdapterWrapper implements CallAdapter<Observable<ResponseEntity<?>>, Object> {

        private final CallAdapter<?, ?> wrapped;

        RxJavaCallAdapterWrapper(CallAdapter<?, ?> callAdapter) {
            this.wrapped = callAdapter;
        }

        @Override // retrofit2.CallAdapter
        public Object adapt(Call call) {
            // HTTP 401 errors are turned into UnauthenticatedException, other errors pass through
            return ((Observable) this.wrapped.adapt(call)).onErrorResumeNext(new Func1<Throwable, Observable<ResponseEntity<?>>>() {
                @Override // rx.functions.Func1
                public Observable<ResponseEntity<?>> call(Throwable th) {
                    // The status comes from HttpException.code(). For example, a 403 HttpException
                    // or an IOException is re-emitted as the same throwable, so only the exact
                    // code 401 is replaced.
                    return th instanceof HttpException ? ((HttpException) th).code() == 401 ? Observable.error(new UnauthenticatedException()) : Observable.error(th) : Observable.error(th);
                }
            });
        }

        @Override // retrofit2.CallAdapter
        public Type responseType() {
            // Delegated so that Retrofit still converts the body to the type the wrapped adapter
            // expects.
            return this.wrapped.responseType();
        }
    }

    private RxJavaErrorHandlingCallAdapterFactory() {
    }

    public static CallAdapter.Factory create() {
        return new RxJavaErrorHandlingCallAdapterFactory();
    }

    @Override // retrofit2.CallAdapter.Factory
    public CallAdapter<?, ?> get(Type type, Annotation[] annotationArr, Retrofit retrofit2) {
        // All arguments pass through unchanged, so the inner adapter is chosen by the plain RxJava
        // factory's own rules.
        return new RxJavaCallAdapterWrapper(this.original.get(type, annotationArr, retrofit2));
    }
}
