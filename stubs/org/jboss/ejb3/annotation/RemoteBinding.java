// Stand-in for JBoss's org.jboss.ejb3.annotation.RemoteBinding, compiled against but not packaged.
package org.jboss.ejb3.annotation;

public @interface RemoteBinding {
	String jndiBinding();
}
