package xyz.belvivo.pocket.geometry.activities;

import i0.p_2;

import t0.j_2;

/**
 * Wraps shareApp as a no-argument action that returns the unit value.
 */
final class ShareAppAction extends j_2 implements s0.a_2 {
    ShareAppAction(Object obj) {
        super(0, obj, TopicListActivity.class, "shareApp", "shareApp()V", 0);
    }

    @Override // s0.a_2
    public Object a() {
        invoke();
        return p_2.a;
    }

    public final void invoke() {
        TopicListActivity.shareApp((TopicListActivity) this.f);
    }
}
