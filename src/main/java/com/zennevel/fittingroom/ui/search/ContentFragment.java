/*
 * Search-result page that is shown by the Flutter stack. Creating the view opens the local
 * content-page route with a "flutter" flag set to true and returns no Android view of its own;
 * scrolling to the top does nothing.
 */
package com.zennevel.fittingroom.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennevel.fittingroom.ui.index.SearchResultListFragment;
import com.zennevel.flutter.stack.FlutterRouter;

import java.util.HashMap;

public class ContentFragment extends SearchResultListFragment {
    @Override
    public void scrollToTop() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("flutter", true);
        FlutterRouter.getInstance().open("xiangyiai-local://search/contentPage",map,null);
        return null;
    }
}
