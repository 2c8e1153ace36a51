/*
 * Response holder carrying a single token string in want_token.
 */
package com.zennevel.fittingroom.data.internal.model.facerebuild;

public class WantuTokenWrapper {

    public String want_token;

}
