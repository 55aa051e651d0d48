package com.zennotor.vcc.android.events.coba.applicationstate;

import java.io.Serializable;

/**
 * Event carrying the class of an activity that started; the class is stored as given, so null is
 * passed through unchanged.
 */
public class ActivityStartedEvent implements Serializable {

    //region Dependencies

    Class activityClass;

    //endregion

    //region Constructor

    public ActivityStartedEvent(Class aActivityClass) {
        activityClass = aActivityClass;
    }

    //endregion

    //region Properties

    public Class getActivityClass() {
        return activityClass;
    }

    //endregion

}
