/*
 * Holds a list of history entries. The no-argument constructor starts with an empty list, while
 * the other stores the given list as is, so passing null makes getHistoryList return null.
 */
package com.zennevel.fittingroom.domain.model.facerebuild;

import java.util.ArrayList;
import java.util.List;

public class RebuildHistoryList {
    private List<RebuildHistory> history_list;

    public RebuildHistoryList(){
        history_list = new ArrayList<>();
    }
    public RebuildHistoryList(List<RebuildHistory> historyList) {
        this.history_list = historyList;
    }

    public List<RebuildHistory> getHistoryList() {
        return history_list;
    }
}
