package androidx.fragment.app;

/**
 * A fragment transaction (FragmentManager.beginTransaction()) under the short names the screens
 * call: d = add (op 1) or replace (op 2) into a container, m = show, j = hide, f = commit.
 */
public final class a_2 {
    private final FragmentTransaction transaction;

    public a_2(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    public final void d(int containerViewId, Fragment fragment, String tag, int op) {
        if (op == 2) {
            transaction.replace(containerViewId, fragment, tag);
        } else {
            transaction.add(containerViewId, fragment, tag);
        }
    }

    public final void m(Fragment fragment) {
        transaction.show(fragment);
    }

    public final void j(Fragment fragment) {
        transaction.hide(fragment);
    }

    public final int f() {
        return transaction.commit();
    }
}
