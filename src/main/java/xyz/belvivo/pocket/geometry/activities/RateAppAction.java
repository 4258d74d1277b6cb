/*
 * Bound zero-argument function that calls TopicListActivity.rateApp on the activity given at
 * construction and returns Unit, serving as a list row's action.
 */
package xyz.belvivo.pocket.geometry.activities;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class RateAppAction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    RateAppAction(Object obj) {
        super(0, obj, TopicListActivity.class, "rateApp", "rateApp()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        TopicListActivity.rateApp((TopicListActivity) this.receiver);
    }
}
