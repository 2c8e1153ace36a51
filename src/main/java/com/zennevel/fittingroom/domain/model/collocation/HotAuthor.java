/*
 * Holds a public list of Author entries, which stays null until assigned.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import com.zennevel.fittingroom.domain.model.banner.Author;

import java.util.List;

public class HotAuthor {

    public List<Author> customers;
}
