package app.chat;

/**
 * Restart callback for BindViewFlag. It passes the captured flag and sets bit 0 on the saved
 * flags.
 */
public final class FlaggedContentLambda implements A3.m_2 {
    public final boolean flag;
    public final int flags;

    public FlaggedContentLambda(boolean flag, int flags) {
        this.flag = flag;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Q.p_2 composer = (Q.p_2) o;
        ((Integer) o1).intValue();
        int changedFlags = Q.d_2.V(this.flags | 1);
        PetScreens.BindViewFlag(flag, composer, changedFlags);
        return l3.u_2.a;
    }
}
