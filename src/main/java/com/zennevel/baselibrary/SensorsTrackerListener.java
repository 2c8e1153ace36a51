/*
 * Callbacks for a tracked event given an AppModule, and a page event given a UserModule.
 */
package com.zennevel.baselibrary;

import com.zennevel.baselibrary.di.AppModule;
import com.zennevel.baselibrary.di.UserModule;

public interface SensorsTrackerListener {

    void onTrackEvent(AppModule appModule);

    void onPageTrackEvent(UserModule userModule);
}
