/*
 * Wraps a public list of NewSpu entries, which stays null until assigned.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.util.List;

public class GetSpusV2 {

    public List<NewSpu> data;
}
