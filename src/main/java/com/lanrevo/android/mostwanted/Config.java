/*
 * Builds one process-wide registry of source groups, keyed by the name each group reports through
 * getName(). The static initializer creates each group once, when the class first loads, and
 * addToMap stores it. A later group that reports the same name would therefore replace an earlier
 * one. getSourceMap hands out that same HashMap rather than a copy, so every caller, such as
 * Helps.getDefaultRequests, reads the one shared registry. Because it is a HashMap, iteration
 * order follows hashing, not the alphabetical order of the initializer.
 */
package com.lanrevo.android.mostwanted;

import com.lanrevo.android.mostwanted.source.group.ArgentinaGroup;
import com.lanrevo.android.mostwanted.source.group.ArmeniaGroup;
import com.lanrevo.android.mostwanted.source.group.AzerbaijanGroup;
import com.lanrevo.android.mostwanted.source.group.BangladeshGroup;
import com.lanrevo.android.mostwanted.source.group.BaseSourceGroup;
import com.lanrevo.android.mostwanted.source.group.BelarusGroup;
import com.lanrevo.android.mostwanted.source.group.BelgiumGroup;
import com.lanrevo.android.mostwanted.source.group.BrazilGroup;
import com.lanrevo.android.mostwanted.source.group.CanadaGroup;
import com.lanrevo.android.mostwanted.source.group.ColombiaGroup;
import com.lanrevo.android.mostwanted.source.group.CyprusGroup;
import com.lanrevo.android.mostwanted.source.group.CzechRepublicGroup;
import com.lanrevo.android.mostwanted.source.group.DominicanaGroup;
import com.lanrevo.android.mostwanted.source.group.EuropeGroup;
import com.lanrevo.android.mostwanted.source.group.GermanyGroup;
import com.lanrevo.android.mostwanted.source.group.GhanaGroup;
import com.lanrevo.android.mostwanted.source.group.HondurasGroup;
import com.lanrevo.android.mostwanted.source.group.HongkongGroup;
import com.lanrevo.android.mostwanted.source.group.HungaryGroup;
import com.lanrevo.android.mostwanted.source.group.IccCpiGroup;
import com.lanrevo.android.mostwanted.source.group.IndiaGroup;
import com.lanrevo.android.mostwanted.source.group.InterpolGroup;
import com.lanrevo.android.mostwanted.source.group.JapanGroup;
import com.lanrevo.android.mostwanted.source.group.KazakhstanGroup;
import com.lanrevo.android.mostwanted.source.group.LithuaniaGroup;
import com.lanrevo.android.mostwanted.source.group.MaltaGroup;
import com.lanrevo.android.mostwanted.source.group.MexicoGroup;
import com.lanrevo.android.mostwanted.source.group.NetherlandsGroup;
import com.lanrevo.android.mostwanted.source.group.NigeriaGroup;
import com.lanrevo.android.mostwanted.source.group.PakistanGroup;
import com.lanrevo.android.mostwanted.source.group.PhilippineGroup;
import com.lanrevo.android.mostwanted.source.group.PolandGroup;
import com.lanrevo.android.mostwanted.source.group.RomaniaGroup;
import com.lanrevo.android.mostwanted.source.group.RussiaGroup;
import com.lanrevo.android.mostwanted.source.group.SloveniaGroup;
import com.lanrevo.android.mostwanted.source.group.SouthAfricaGroup;
import com.lanrevo.android.mostwanted.source.group.SpainGroup;
import com.lanrevo.android.mostwanted.source.group.TaiwanGroup;
import com.lanrevo.android.mostwanted.source.group.TajikistanGroup;
import com.lanrevo.android.mostwanted.source.group.TurkeyGroup;
import com.lanrevo.android.mostwanted.source.group.USAGroup;
import com.lanrevo.android.mostwanted.source.group.UkraineGroup;
import com.lanrevo.android.mostwanted.source.group.UnitedKingdomGroup;

import java.util.HashMap;
import java.util.Map;

public class Config {

	/**
	 * Filled only from the static initializer below, and nothing in this class removes entries.
	 * After class loading it holds the listed groups, less any whose names collide.
	 */
	private static final Map<String, BaseSourceGroup> sourceMap = new HashMap<String, BaseSourceGroup>();

	static {
		// international
		addToMap(new InterpolGroup());
		// The letter comments only group the calls for reading. Call order matters only when two
		// groups report the same name, since the last put wins.
		addToMap(new IccCpiGroup());
		addToMap(new EuropeGroup());
		//A
		addToMap(new ArgentinaGroup());
		addToMap(new ArmeniaGroup());
		addToMap(new AzerbaijanGroup());
		//B
		addToMap(new BangladeshGroup());
		addToMap(new BelarusGroup());
		addToMap(new BelgiumGroup());
		addToMap(new BrazilGroup());
		//C
		addToMap(new CanadaGroup());
		addToMap(new ColombiaGroup());
		addToMap(new CyprusGroup());
		addToMap(new CzechRepublicGroup());
		//D
		addToMap(new DominicanaGroup());
		//G
		addToMap(new GhanaGroup());
		addToMap(new GermanyGroup());
		//H
		addToMap(new HondurasGroup());
		addToMap(new HongkongGroup());
		addToMap(new HungaryGroup());
		//I
		addToMap(new IndiaGroup());
		//J
		addToMap(new JapanGroup());
		//K
		addToMap(new KazakhstanGroup());
		//L
		addToMap(new LithuaniaGroup());
		//M
		addToMap(new MexicoGroup());
		addToMap(new MaltaGroup());
		//N
		addToMap(new NetherlandsGroup());
		addToMap(new NigeriaGroup());
		//P
		addToMap(new PakistanGroup());
		addToMap(new PhilippineGroup());
		addToMap(new PolandGroup());
		//R
		addToMap(new RomaniaGroup());
		addToMap(new RussiaGroup());
		//S
		addToMap(new SloveniaGroup());
		addToMap(new SouthAfricaGroup());
		addToMap(new SpainGroup());
		//T
		addToMap(new TaiwanGroup());
		addToMap(new TajikistanGroup());
		addToMap(new TurkeyGroup());
		//U
		addToMap(new UkraineGroup());
		addToMap(new UnitedKingdomGroup());
		addToMap(new USAGroup());
	}

	/**
	 * The key is whatever getName() returns. A second group with an equal name silently overwrites
	 * the first through HashMap.put.
	 */
	private static void addToMap(BaseSourceGroup source) {
		sourceMap.put(source.getName(), source);
	}

	/**
	 * Returns the live map itself, not a copy, so a put or remove by any caller would change what
	 * every later caller sees.
	 */
	public static Map<String, BaseSourceGroup> getSourceMap() {
		return sourceMap;
	}

}
