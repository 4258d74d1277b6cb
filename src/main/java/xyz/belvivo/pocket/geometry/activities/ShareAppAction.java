/*
 * Bound zero-argument function that calls TopicListActivity.shareApp on the activity given at
 * construction and returns Unit, serving as a list row's action.
 */
package xyz.belvivo.pocket.geometry.activities;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class ShareAppAction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    ShareAppAction(Object obj) {
        super(0, obj, TopicListActivity.class, "shareApp", "shareApp()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        TopicListActivity.shareApp((TopicListActivity) this.receiver);
    }
}
