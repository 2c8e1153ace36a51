/*
 * Holds two lists of integer ids, like_set and ignore_set, as public fields.
 */
package com.zennevel.fittingroom.domain.model;

import java.util.List;

public class UserLikeSet {
	public List<Integer> like_set;
	public List<Integer> ignore_set;
}
