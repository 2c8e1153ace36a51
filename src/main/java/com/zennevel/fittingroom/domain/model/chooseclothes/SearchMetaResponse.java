package com.zennevel.fittingroom.domain.model.chooseclothes;

import java.io.Serializable;
import java.util.List;

/**
 * The label groups the choose-clothes filter offers.
 */
public class SearchMetaResponse implements Serializable {
    private List<LabelGroupsBean> label_groups;

    public List<LabelGroupsBean> getLabel_groups() {
        return label_groups;
    }

    public static class LabelGroupsBean implements Serializable {
        private String group_name;
        private List<LabelsBean> labels;

        public String getGroup_name() {
            return group_name;
        }

        public List<LabelsBean> getLabels() {
            return labels;
        }

        public static class LabelsBean implements Serializable {
            private int id;
            private String name;

            public LabelsBean() {
            }

            /**
             * A selection made in the filter popup: the label's id and name.
             */
            public LabelsBean(int id, String name) {
                this.id = id;
                this.name = name;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            /**
             * Labels are the same label when their ids match, so a popup selection can be found
             * and removed from the selected list.
             */
            @Override
            public boolean equals(Object o) {
                return o instanceof LabelsBean && ((LabelsBean) o).id == id;
            }

            @Override
            public int hashCode() {
                return id;
            }
        }
    }
}
