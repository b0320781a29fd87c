// Stand-in for Cardinal Components API: a component whose NBT reaches the client on sync.
package org.ladysnake.cca.api.v3.component.sync;

import org.ladysnake.cca.api.v3.component.Component;

public interface AutoSyncedComponent extends Component {
}
