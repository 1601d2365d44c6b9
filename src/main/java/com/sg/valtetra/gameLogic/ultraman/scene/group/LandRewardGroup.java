package com.sg.valtetra.gameLogic.ultraman.scene.group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.sg.valtetra.gameLogic.ultraman.scene.util.BtnClickListener;

public class LandRewardGroup extends Group {
    public LandRewardGroup() {
    }
    public void setBtnListener(BtnClickListener listener) {
    }
    public int getDayNum() {
        return 0;
    }
    public void setDayNum(int day) {
    }
}
