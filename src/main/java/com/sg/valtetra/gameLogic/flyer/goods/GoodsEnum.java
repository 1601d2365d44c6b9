package com.sg.valtetra.gameLogic.flyer.goods;

public enum GoodsEnum {
    goods;
}
