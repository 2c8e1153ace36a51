/*
 * Home list entry with no data whose only role is to report show type 10011.
 */
package com.zennevel.fittingroom.domain.model.home;

public class HomeHot2IntroResponse implements HomeHot2ItemInter {

    public HomeHot2IntroResponse(){}
    @Override
    public int getShow_type() {
        return 10011;
    }
}
