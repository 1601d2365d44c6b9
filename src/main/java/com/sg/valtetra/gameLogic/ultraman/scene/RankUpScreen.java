package com.sg.valtetra.gameLogic.ultraman.scene;

import com.sg.valtetra.core.util.GScreen;

public class RankUpScreen extends GScreen {
    public static RankUpScreen me;
    public static int currentRank;
    public RankUpScreen() {
    }
    public void init() {
    }

    @Override
    public void run() {
    }

    @Override
    public void dispose() {
    }
}
