/*
 * Opens a single SQLite connection to the database file wordsDB on the first call and caches it in
 * a static field, returning the same object on later calls. Any failure is swallowed, an error
 * message is printed and null is returned.
 */
package person;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;

public class PersonSQLiteConnection {
   private static Connection con;
   
   public static Connection getConnection() throws ClassNotFoundException, InstantiationException, IllegalAccessException, SQLException{
   
       try {
            Driver driver = (Driver) Class.forName("org.sqlite.JDBC").newInstance();
            String url = "jdbc:sqlite:wordsDB";
            if (con == null) {
                con = DriverManager.getConnection(url);
                System.out.println("getConnection");

            }
            return con;

        } catch (SQLException e) {
       } catch (ClassNotFoundException ex) {
       } catch (IllegalAccessException ex) {
       } catch (InstantiationException ex) {
      }   System.out.println("помилка в зеднанні");
        // Reached only after a caught exception, so callers must check for null.
        return null;
   
   }
}
