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

		add( PermissionProvider.class ) ;
		add( StatusProvider.class ) ;
		add( ProfileProvider.class ) ;
		add( NetworkRegionProbe.class ) ;
	}

	//----------------------------------------------------

}
