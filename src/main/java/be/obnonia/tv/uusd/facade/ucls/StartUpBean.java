/*
 * JBoss management interface that exposes the start lifecycle operation of the startup service.
 */
package be.obnonia.tv.uusd.facade.ucls;

import org.jboss.annotation.ejb.Management;

@Management
public interface StartUpBean {
	
	public void start() throws Exception;
}
