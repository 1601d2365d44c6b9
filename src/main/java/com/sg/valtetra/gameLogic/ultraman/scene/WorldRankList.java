package com.sg.valtetra.gameLogic.ultraman.scene;

import com.sg.valtetra.core.util.GScreen;

public class WorldRankList extends GScreen {
    public static WorldRankList me;
    public static boolean isUserRankChanged;
    public static boolean isEvaluation;
    public static int getUserId() {
        return 0;
    }
    public WorldRankList() {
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
