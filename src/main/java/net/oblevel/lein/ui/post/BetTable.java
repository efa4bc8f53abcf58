package net.oblevel.lein.ui.post;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.oblevel.lein.R;

/**
 * 投注金额预存和判断逻辑
 *
 */
public final class BetTable {

	private static Set<Integer> ids = new HashSet<>();
	
	public static double getBetValue(int id,List<double[]> betTable)
	{
		for(double [] elem:betTable)
		{
			if (elem[0]==id)
			{
				return elem[1];
			}
		}
		// An absent id reads as 0, the same as a stored zero.
		return 0;
	}
	
	/**
	 * Maps the stack fields of the table popup, SB to BTN, onto slots 0 to 5; any other id becomes
	 * -999, which matches no entry, so OpOr is returned.
	 */
	public static double getBetValueOr(int id,List<double[]> betTable,double OpOr)
	{
		// map the stack field id to its index in the table
		int idMe;
		switch (id)
		{
		case R.id.inputSBChip:
			idMe=0;
			break;
		case R.id.inputBBChip:
			idMe=1;
			break;
		case R.id.inputUTGChip:
			idMe=2;
			break;
		case R.id.inputPlusOneChip:
			idMe=3;
			break;
		case R.id.inputCOChip:
			idMe=4;
			break;
		case R.id.inputBTNChip:
			idMe=5;
			break;
		default:
			idMe=-999;
		}
		
		for(double [] elem:betTable)
		{
			if (elem[0]==idMe)
			{
				return elem[1];
			}
		}
		return OpOr;
	}

	public static void reset()
	{
		ids.clear();
	}
	
	public static void setBetValue(int id,double value,List<double[]> betTable)
	{
		// Truncates toward zero to two decimals: 12.345 becomes 12.34, and -1.239 becomes -1.23.
		int eva=(int)(value*100);
		value=eva/100.0;
		for(double [] elem:betTable)
		{
			if (elem[0]==id)
			{
				elem[1]=value;
				return;
			}
		}
		
		betTable.add(new double[]{id,value});
		
	}
	
	
	
}
