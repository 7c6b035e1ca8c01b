package com.brariro.android.api.response;

import com.brariro.android.api.exception.ApiException;
import com.brariro.android.entity.response.ResponseEntity;

import java.util.List;

import rx.Observable;

/**
 * Unwraps an API answer: its data list, or an ApiException with the server's message when the
 * answer has no data.
 */
public class Response {

    public static <T> Observable<List<T>> create(ResponseEntity<T> response) {
        // Only null counts as missing data. An empty list is emitted as data, not as an error.
        if (response.data != null) {
            return Observable.just(response.data);
        }
        return Observable.error(new ApiException(response.message));
    }
}
