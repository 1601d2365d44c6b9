package com.sg.valtetra.gameLogic.flyer.plane;

public class UserPlane {
    public void setCanShoot(boolean b) {
    }
    public boolean getCanShoot() {
        return false;
    }
    public void startShoot() {
    }
    public void setRushEffect(boolean b) {
    }
    public int getHp() {
        return 0;
    }
    public void moveToNextRank() {
    }
    public void finishTransform() {
    }
    public void setBurstTime(float t) {
    }
}
