package app.chat;

/**
 * Restart callback for StatusMessage. The three booleans go through in their captured order;
 * swapping them changes which row state is shown.
 */
public final class ChatItemContentLambda implements A3.m_2 {
    public final String text;
    public final boolean first;
    public final boolean second;
    public final boolean third;
    public final int flags;

    public ChatItemContentLambda(String text, boolean first, boolean second, boolean third, int flags) {
        this.text = text;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Q.p_2 composer = (Q.p_2) o;
        ((Integer) o1).intValue();
        int changedFlags = Q.d_2.V(this.flags | 1);
        PetScreens.StatusMessage(text, first, second, third, composer, changedFlags);
        return l3.u_2.a;
    }
}
