/*
 * Visitor declaring one visit overload for data point mappings and for each of three bit-range
 * mapping kinds.
 */
package de.syrazo.drivers.enocean.eep;

public interface DataPointMappingVisitor {

	void visit(DataPointMapping dataPointMapping);
	void visit(TelegramPartBitRangeMapping telegramPartBitRangeMapping);
	void visit(FixedBitRangeMapping fixedBitRangeMapping);
	void visit(OneValueBitRangeMapping oneValueBitRangeMapping);
	
}
