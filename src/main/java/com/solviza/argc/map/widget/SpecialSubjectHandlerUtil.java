/*
 * Static helpers behind SpecialSubjectHandler's default methods. The ones with bodies either
 * resolve a missing code to "23" and call back into the handler, or return a new empty list.
 */
package com.solviza.argc.map.widget;

import com.solviza.argc.map.bean.RemoteImageGroup;

import java.util.ArrayList;
import java.util.List;

public final class SpecialSubjectHandlerUtil {

    public static void bindDisplay(SpecialSubjectHandler theSubjectHandler, YearDisplay yearDisplay) {
    }

    public static void showMoreInfo(SpecialSubjectHandler theSubjectHandler, String subjectKey, boolean subjectSupportTrace, int subjectStype) {
    }

    public static void autoLoadGroupBySubCode(SpecialSubjectHandler theSubjectHandler, RemoteImageGroup item, String subjectKey) {
    }


    public static void autoLoadDefaultSubject(SpecialSubjectHandler theSubjectHandler, RemoteImageGroup item) {
        // Calls the handler's abstract two-argument method rather than a default, so the call
        // cannot loop back here.
        theSubjectHandler.autoLoadBySelecItem(item, "23");
    }

    public static void autoLoadBySubCode(SpecialSubjectHandler theSubjectHandler, String subjectId) {
    }

    public static void switchToDefaultSubject(SpecialSubjectHandler theSubjectHandler) {
        // Targets the abstract one-argument switch, so the no-argument default cannot recurse.
        theSubjectHandler.switchSubjectBySubCode("23");
    }

    public static void switchSubjectByCode(SpecialSubjectHandler theSubjectHandler, String code) {
    }

    public static List obtainEmptyImageGroups(SpecialSubjectHandler theSubjectHandler, String code) {
        // A new raw list on each call, so one caller's additions never reach another.
        return new ArrayList();
    }

    public static List obtainDefaultImageGroups(SpecialSubjectHandler theSubjectHandler) {
        // Goes through the handler's overridable method, so an implementation that overrides it
        // supplies the groups for "23".
        return theSubjectHandler.obtainRemoteImageGroupBySubCode("23");
    }
}
