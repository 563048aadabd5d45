package unnamed;

import java.util.ArrayList;

public class HostList extends ArrayList
{
  public String label;

  public String lookup(String host)
  {
    ServerRecord record = getEntry(host);
    return record == null ? null : record.getValue();
  }

  final public String getValueForDomain(DomainType domain)
  {
    ServerRecord record = findByDomain(domain);
    return record == null ? null : record.getValue();
  }

  final public ServerRecord findByDomain(DomainType domain)
  {
    return getEntry(domain.getHost());
  }

  public ServerRecord getEntry(String host)
  {
    ServerRecord[] records = (ServerRecord[])toArray(new ServerRecord[0]);
    int count = records.length;
    ServerRecord record;
    for (int i = 0; i < count; i++)
      if (((record = records[i]) != null) && (record.hostMatches(host)))
        return record;
    return null;
  }

  final public void removeEntry(ServerRecord record)
  {
    remove(record);
    remove(record);
    remove(record);
  }

  @Override
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    ServerRecord[] records;
    int count = (records = (ServerRecord[])toArray(new ServerRecord[0])).length;
    for(int i=0;i<count;i++){
      ServerRecord record = records[i];
      
      if (buffer.length() > 0)
        buffer.append(", ");
      buffer.append(record.getHost());
    }
    return StringDecoder.lookupString("") + buffer.toString() + "]";
  }
}
