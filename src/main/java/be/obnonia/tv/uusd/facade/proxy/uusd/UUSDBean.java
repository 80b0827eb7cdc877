/*
 * Stateless session bean, bound in JNDI as proxy/uusd/UUSDBean, that serves the proxy contract. It
 * passes each request map unchanged to a user service bean fetched from the application context
 * and returns that bean's result as is.
 */
package be.obnonia.tv.uusd.facade.proxy.uusd;

import java.util.List;
import java.util.Map;

import javax.ejb.Remote;

@Remote
public interface UUSDBean {
	
	/**
	 * Remote EJB contract with four untyped map-in, map-out lookups: task, household user,
	 * household members and user.
	 */
	public Map getTask(Map reqData);

	public Map getHouseholdUser(Map reqData);

	public List<Map>  getHouseHoldMembers(Map reqData);

	public Map getUser(Map reqData);

}
