package com.zennevel.fittingroom.data.internal.model.update;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The data units the app asks the update server about.
 */
public class UpdateParams implements Serializable {
    private List<DataUnit> units = new ArrayList<>();

    public List<DataUnit> getUnits() {
        return units;
    }
}
