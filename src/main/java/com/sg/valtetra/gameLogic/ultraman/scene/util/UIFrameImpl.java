package com.sg.valtetra.gameLogic.ultraman.scene.util;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.sg.valtetra.core.util.GScreen;

public class UIFrameImpl extends GScreen {
    public UIFrameImpl() {
    }
    public void init() {
    }
    public void run() {
    }
    public void dispose() {
    }
    public void initData() {
    }
    public void initRes() {
    }
    public void initBackground() {
    }
    public void initFrame() {
    }
    public void initButton() {
    }
    public void initListener() {
    }
    public void initAction() {
    }
    public void setTitle(TextureRegion p0) {
    }
    public Actor getImgScreen() {
        return null;
    }
    public Image getImgTopBase() {
        return null;
    }
    public Image getImgBottomBase() {
        return null;
    }
    public Image getImgBg1() {
        return null;
    }
    public Image getImgBg2() {
        return null;
    }
    public Image getImgPlant1() {
        return null;
    }
    public Image getImgPlant2() {
        return null;
    }
    public Image getImgPlant3() {
        return null;
    }
    public Image getImgMeteorolite() {
        return null;
    }
    public void setButton(TextureRegion p0, TextureRegion p1, TextureRegion p2, TextureRegion p3) {
    }
    public void setListener(BtnClickListener p0, BtnClickListener p1) {
    }
    public Actor getBtnTuhaojin() {
        return null;
    }
    public Actor getpTuhao() {
        return null;
    }
    public void removeFromStack() {
    }
    public Actor getBtn1() {
        return null;
    }
    public Actor getBtn2() {
        return null;
    }
    public void setDeltaBackX(float p0) {
    }
    public void setDeltaBackY(float p0) {
    }
    public void setDeltax(float p0) {
    }
    public void setDeltay(float p0) {
    }
    public void setActionOutWhileEnd(GScreen nextScreen) {
    }
}
