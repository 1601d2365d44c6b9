package com.sg.valtetra.gameLogic.ultraman.scene.group;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.sg.valtetra.core.util.GLayer;

public class TeachGroup extends Group {
    public TeachGroup(String[] p0, boolean p1) {
    }
    public void setIcon(int p0) {
    }
    public void setRemoveListener(TeachGroup.TouchListener p0) {
    }
    public TeachGroup setTouchLisner(TeachGroup.TouchListener p0) {
        return null;
    }
    public TeachGroup setTouchArea(Actor p0, float p1, float p2) {
        return null;
    }
    public void setGroup(GLayer p0) {
    }
    public static void toTop(Actor p0) {
    }
    public static void reverse(Actor p0) {
    }

    public static interface TouchListener {
        void touch();
        void remove();
    }
}
