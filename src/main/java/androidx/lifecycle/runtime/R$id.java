/*
 * Holds one integer constant, exposed as a static final field.
 */
package androidx.lifecycle.runtime;

public final class R$id {

    public static final int a = 2131296934;
}
