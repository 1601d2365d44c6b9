/*
 * Kind of flyer createFlyer makes: a Plane or a Boss.
 */
package com.sg.valtetra.gameLogic.flyer.plane;

public enum PlaneEnum {
    enemy, boss;
}
