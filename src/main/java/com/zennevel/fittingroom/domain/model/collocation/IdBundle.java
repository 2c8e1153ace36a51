/*
 * Bundle whose items are Integer values, with no members added.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import com.zennevel.fittingroom.domain.model.common.Bundle;

public class IdBundle extends Bundle<Integer> {

}
