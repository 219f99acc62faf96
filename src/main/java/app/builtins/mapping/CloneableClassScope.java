package app.builtins.mapping;

import Q3.Q_2;
import Q3.S_2;
import Q3.z_2;

import T3.K;
import T3.u_2;

import java.util.List;

public final class CloneableClassScope extends C4.i {
    public static final s4.e_2 cloneName = s4.e_2.e("clone");

    /**
     * Supplies exactly one synthesized member named clone on the owner class. It is OPEN, so
     * subclasses may override it.
     */
    @Override
    public final List h() {
        S_2 source = Q_2.d;
        // GivenFunctionsMemberScope keeps containingClass private; its protected getter reads it.
        T3.b_2 owner = this.getContainingClass();
        K cloneFunction = K.d1(owner, cloneName, 1, source);
        u_2 receiver = owner.H0();
        m3.u_2 empty = m3.u_2.h;
        cloneFunction.f1(null, receiver, empty, empty, empty, z4.d_2.e(owner).e(), z_2.OPEN, Q3.p_2.c);
        return a4.h_2.H(cloneFunction);
    }

    public CloneableClassScope(I4.o_2 storageManager, T3.b_2 containingClass) {
        super(storageManager, containingClass);
    }
}
