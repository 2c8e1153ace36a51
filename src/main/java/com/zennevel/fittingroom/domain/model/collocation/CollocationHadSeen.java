/*
 * Holds a collocation id, its tags and whether it has been seen.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.util.List;

public class CollocationHadSeen {

    public List<String> tags;

    public boolean had_seen;

    public int collocation_id;

    @Override
    public boolean equals(Object obj) {
        return !(!(obj instanceof CollocationHadSeen)) && ((CollocationHadSeen) obj).collocation_id == collocation_id;

    }

}
