/*
 * Request body that nests the given namespace under policy, so it serializes as a policy object
 * holding one namespace field.
 */
package com.zennevel.fittingroom.data.internal.model.facerebuild;

public class WantuTokenBody {


    public NameSpace policy;

    public WantuTokenBody(String namespace) {
        this.policy = new NameSpace(namespace);
    }

    public static class NameSpace {

        public String namespace;

        public NameSpace(String namespace) {
            this.namespace = namespace;
        }
    }

}
