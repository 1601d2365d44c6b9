package com.sg.valtetra.core.util;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

public class GUI {
    public static Button creatButton(TextureRegion region) {
        return null;
    }
}
