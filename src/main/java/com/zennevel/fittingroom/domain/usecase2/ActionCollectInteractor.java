/*
 * Sends one user action on a collocation to the user API as a Boolean query. setAction wraps the
 * action and id in a one-element JSON array, stores its text in a new ActionCollect, and
 * buildObservable passes that object to reportActions. setAction therefore has to run before the
 * observable is built. clone and copy give a new interactor with the same four dependencies but no
 * action payload.
 */
package com.zennevel.fittingroom.domain.usecase2;

import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.model.account.ActionCollect;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ActionCollectInteractor extends RepositoryQuery<Boolean> {

    /**
     * Null until setAction runs, and replaced on every later call, so only the last action is
     * sent.
     */
    ActionCollect actionCollect;

    /**
     * Delegates to copy instead of Object.clone, so the action payload is not carried into the
     * clone.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    @Inject
    ActionCollectInteractor(UserApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    @Override
    protected Observable<Boolean> buildObservable() {
        // Hands the current ActionCollect to reportActions; before any setAction call this is
        // null.
        return repository.reportActions(actionCollect);
    }

    /**
     * Only the injected dependencies are passed on; callers must call setAction again on the copy.
     */
    public ActionCollectInteractor copy() {
        return new ActionCollectInteractor(repository, interactorExecutor, postInteractionThread, viewHelper);
    }


    /**
     * For example, setAction(7, "like") leaves action_data as the text
     * [{"action":"like","collocation_id":"7"}] and returns this for chaining.
     */
    public ActionCollectInteractor setAction(int id, String action) {
        JsonArray array = new JsonArray();
        JsonObject object = new JsonObject();

        object.addProperty("action", action);
        // String concatenation turns the int into text, so the id goes into the JSON as a string,
        // not a number.
        object.addProperty("collocation_id", "" + id);

        array.add(object);
        actionCollect = new ActionCollect();
        actionCollect.action_data = array.toString();

        // Writes the full payload to the Android log at info level on every call.
        Log.i("json===>", actionCollect.action_data);
        return this;
    }

}
