package com.solviza.argc.land.creator.event;

import com.solviza.argc.land.creator.bean.Land;

import java.util.List;

/**
 * Posted on EventBus when lands were picked from a land list; requestIdentifier is the one the
 * caller started the list with, so only that caller acts on it.
 */
public class LandSelectedEvent {

    public String requestIdentifier;
    public List<Land> lands;
}
