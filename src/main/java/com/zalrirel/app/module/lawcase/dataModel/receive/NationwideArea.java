/*
 * Three-level area tree read from JSON: provinces hold their cities in children, and cities hold
 * their districts in their own children. Every level has the same value and label pair. The
 * innermost class has no children field, so the tree always ends at the district level.
 */
package com.zalrirel.app.module.lawcase.dataModel.receive;

import java.util.List;

/**
 * A province with its cities and their districts; value is the area code, label its name.
 * children is null where a level has none.
 */
public class NationwideArea {
    private String value;
    private String label;
    private List<ChildrenBeanX> children;

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    /**
     * One city; its children are its districts.
     */
    public static class ChildrenBeanX {
        private String value;
        private String label;
        private List<ChildrenBean> children;

        public String getValue() {
            return value;
        }

        public String getLabel() {
            return label;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        /**
         * One district, the leaf level of the tree.
         */
        public static class ChildrenBean {
            private String value;
            private String label;

            public String getValue() {
                return value;
            }

            public String getLabel() {
                return label;
            }
        }
    }
}
