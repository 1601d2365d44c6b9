package com.sg.valtetra.core.transitions;

/** An effect played on the layers while one screen hands on to the next. */
public abstract class GTransition {
    public abstract void start();
}
