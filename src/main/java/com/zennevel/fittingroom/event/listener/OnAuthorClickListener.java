/*
 * Single-method callback that receives the Customer tied to an author click.
 */
package com.zennevel.fittingroom.event.listener;

import com.zennevel.fittingroom.domain.model.account.Customer;

public interface OnAuthorClickListener {
    void onAuthorClick(Customer customer);
}
