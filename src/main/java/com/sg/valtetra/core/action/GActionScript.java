package com.sg.valtetra.core.action;

import com.badlogic.gdx.files.FileHandle;

public class GActionScript {
    public GActionScript(FileHandle file) {
    }
}
