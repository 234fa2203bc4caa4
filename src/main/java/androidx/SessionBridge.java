package androidx;

public final class SessionBridge extends np3 {
    public final x92 sessionInfo;
    public final wp4 state;

    public SessionBridge(wp4 state, x92 sessionInfo) {
        this.state = state;
        this.sessionInfo = sessionInfo;
    }

    @Override
    public final void setCallback(rp3 callback) {
        this.state.a = callback;
    }

    @Override
    public final void U1(c23 request, sp3 listener) {
    }

    @Override
    public final x92 getSessionInfo() {
        return this.sessionInfo;
    }

    @Override
    public final void d3(cb2 listener) {
    }

    @Override
    public final fb2 e4() {
        return null;
    }

    @Override
    public final void q5(boolean enabled) {
    }
}
