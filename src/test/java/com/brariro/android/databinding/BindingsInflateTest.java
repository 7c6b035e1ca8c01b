package com.brariro.android.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.brariro.android.trinityclub.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Every view binding of the package finds its layout, and in it every view it binds, with the
 * type it casts the view to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayoutAndBindsEveryView() throws Exception {
        // Themed with AppTheme, so theme attributes used in the layouts resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // A cloned inflater of its own, because a Factory2 can be set only once on an inflater,
        // and the shared one is left untouched.
        LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
        // A <fragment> tag needs a FragmentActivity to inflate; bindings never bind one, so a
        // plain view stands in for it.
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context ctx, android.util.AttributeSet attrs) {
                // Null lets the inflater create every other tag itself.
                return "fragment".equals(name) ? new View(ctx, attrs) : null;
            }

            @Override
            public View onCreateView(String name, Context ctx, android.util.AttributeSet attrs) {
                return onCreateView(null, name, ctx, attrs);
            }
        });

        // The compiled package, listed beside one of its classes.
        File dir = new File(getClass().getClassLoader()
                .getResource("com/brariro/android/databinding/ActivityLoginBinding.class").toURI()).getParentFile();
        List<String> failures = new ArrayList<>();
        int checked = 0;
        // Listing works only while the compiled classes are files in a directory, not entries in a
        // jar.
        for (String file : dir.list()) {
            // Only classes whose names end in Binding are checked.
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName("com.brariro.android.databinding." + file.replace(".class", ""));
            // ActivityEpaymentResultBinding has no layout: it has neither inflate nor bind.
            if (!hasMethod(type, "bind", View.class)) {
                continue;
            }
            try {
                ViewBinding binding = inflate(type, inflater, context);
                if (binding.getRoot() == null) {
                    failures.add(type.getSimpleName() + ": null root");
                }
                // Every public instance field must be bound, so a view missing from the layout is
                // reported here as null.
                for (Field field : type.getFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && field.get(binding) == null) {
                        failures.add(type.getSimpleName() + "." + field.getName() + " is null");
                    }
                }
                checked++;
            } catch (Exception e) {
                // The reflective wrapper is dropped, so the message shows the binding's own
                // exception.
                failures.add(type.getSimpleName() + ": " + (e instanceof InvocationTargetException ? e.getCause() : e));
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // Guards against a run that checks nothing, for example when the listing finds no
        // bindings, and still passes.
        assertTrue("bindings checked: " + checked, checked > 80);
    }

    /**
     * Through the binding's own inflate; a binding that has none (only bind, for adapters and
     * included or merged layouts) is bound to its layout, named after the class, inflated here.
     */
    private static ViewBinding inflate(Class<?> type, LayoutInflater inflater, Context context) throws Exception {
        FrameLayout parent = new FrameLayout(context);
        if (hasMethod(type, "inflate", LayoutInflater.class)) {
            // The one-argument inflate is tried first, then the three-argument one, then the
            // two-argument one.
            return (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        }
        // attachToParent is false, so the binding gets the layout's own root.
        if (hasMethod(type, "inflate", LayoutInflater.class, ViewGroup.class, boolean.class)) {
            return (ViewBinding) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
        }
        if (hasMethod(type, "inflate", LayoutInflater.class, ViewGroup.class)) {
            return (ViewBinding) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                    .invoke(null, inflater, parent);
        }
        // For example, ItemUserRowBinding becomes "ItemUserRow", then "Item_User_Row", then
        // "item_user_row". The lookbehind keeps an underscore off the front.
        String name = type.getSimpleName().replace("Binding", "").replaceAll("(?<!^)([A-Z])", "_$1").toLowerCase();
        int layout = R.layout.class.getField(name).getInt(null);
        // A merge layout (its binding's root is a plain View) is bound through the parent it joins.
        boolean merge = type.getMethod("getRoot").getReturnType() == View.class;
        // A merge layout is added into the parent and bound there. Any other layout is inflated
        // unattached and bound by its own root.
        View view = inflater.inflate(layout, parent, merge);
        return (ViewBinding) type.getMethod("bind", View.class).invoke(null, merge ? parent : view);
    }

    private static boolean hasMethod(Class<?> type, String name, Class<?>... parameters) {
        try {
            type.getMethod(name, parameters);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
}
