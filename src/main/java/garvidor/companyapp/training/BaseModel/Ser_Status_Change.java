package garvidor.companyapp.training.BaseModel;

/**
 * Answer of a state-changing call such as logout; its status code is what the callers read.
 */
public class Ser_Status_Change {
}
