package com.fenveza.hybrid.data;

public class HybridEntityStatType {

	public static final String MANA = "Mana";
}
