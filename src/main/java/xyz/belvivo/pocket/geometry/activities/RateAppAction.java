package xyz.belvivo.pocket.geometry.activities;

import i0.p_2;

import t0.j_2;

/**
 * Wraps rateApp as a no-argument action that returns the unit value.
 */
final class RateAppAction extends j_2 implements s0.a_2 {
    RateAppAction(Object obj) {
        super(0, obj, TopicListActivity.class, "rateApp", "rateApp()V", 0);
    }

    @Override // s0.a_2
    public Object a() {
        invoke();
        return p_2.a;
    }

    public final void invoke() {
        TopicListActivity.rateApp((TopicListActivity) this.f);
    }
}
