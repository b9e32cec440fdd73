/*
 * Runnable that, when run, performs one of five calls chosen by a, using b and c cast to the types
 * that case expects. Cases 1 to 4 are explicit; every other value of a, zero included, takes the
 * default branch, which passes c as a Surface. Wrong types for b or c fail with a
 * ClassCastException only when run executes, not at construction.
 */
package v0;

import android.view.Surface;

import h2.m_2;

import j2.n_2;

import java.util.concurrent.CopyOnWriteArrayList;

import y3.v;

/**
 * Runnable shared by several posted callbacks; {@link #a} selects which one runs.
 */
public final class b_2 implements Runnable {
    public final int a;

    public final Object b;
    public final Object c;

    public b_2(int i, Object o, Object o1) {
        a = i;
        b = o;
        c = o1;
    }

    @Override
    public void run() {
        switch (a) {
            case 1:
                m_2.o(((CopyOnWriteArrayList<?>) b), (h2.d_2.b_2) c);
                break;
            case 2: {
                n_2.a_2 receiver = (n_2.a_2) b;
                k2.d_2 argument = ((k2.d_2) c);
                // getClass() throws NullPointerException on a null receiver before its field b is
                // used.
                receiver.getClass();
                int unused = v.a;
                receiver.b.B(argument);
                break;
            }
            case 3: {
                m2.h_2.a_2 values = (m2.h_2.a_2) b;
                ((m2.h_2) c).p(values.a, values.b);
                break;
            }
            case 4: {
                z3.n_2.a_2 receiver = (z3.n_2.a_2) b;
                k2.d_2 argument = ((k2.d_2) c);
                receiver.getClass();
                int unused = v.a;
                receiver.b.d(argument);
                break;
            }
            default: {
                z3.n_2.a_2 receiver = (z3.n_2.a_2) b;
                Surface surface = ((Surface) c);
                receiver.getClass();
                int unused = v.a;
                receiver.b.i(surface);
                break;
            }
        }
    }
}
