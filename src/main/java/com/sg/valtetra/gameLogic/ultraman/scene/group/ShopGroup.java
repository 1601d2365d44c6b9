package com.sg.valtetra.gameLogic.ultraman.scene.group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.sg.valtetra.core.util.GScreen;

public class ShopGroup extends Group {
    public ShopGroup(GScreen screen) {
    }
}
