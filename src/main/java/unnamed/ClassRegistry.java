package unnamed;

import java.util.ArrayList;

//---------------------------------------------------------
/**
 * A fixed list of probe classes.
 */
final class ClassRegistry extends ArrayList {
	//----------------------------------------------------
	ClassRegistry() {
		super() ;

		add( SignalProbe.class ) ;
		add( DnsProbe.class ) ;
		add( HttpProbe.class ) ;
		add( NetworkRegionProbe.class ) ;
	}

	//----------------------------------------------------

}
